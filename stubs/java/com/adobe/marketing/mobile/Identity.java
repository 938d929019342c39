// Stand-in for Adobe Experience Platform Mobile SDK's Identity extension (com.adobe.marketing.mobile),
// written for this project. Registering records the extension with MobileCore.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {}

    public static void registerExtension() throws InvalidInitException { MobileCore.registerExtension("Identity"); }
}
