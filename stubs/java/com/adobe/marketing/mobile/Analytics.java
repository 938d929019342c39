// Stand-in for Adobe Experience Platform Mobile SDK's Analytics extension (com.adobe.marketing.mobile),
// written for this project. Registering records the extension with MobileCore.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {}

    public static void registerExtension() throws InvalidInitException { MobileCore.registerExtension("Analytics"); }
}
