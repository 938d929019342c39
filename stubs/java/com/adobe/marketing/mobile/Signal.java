// Stand-in for Adobe Experience Platform Mobile SDK's Signal extension (com.adobe.marketing.mobile),
// written for this project. Registering records the extension with MobileCore.
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {}

    public static void registerExtension() throws InvalidInitException { MobileCore.registerExtension("Signal"); }
}
