// Stand-in for Adobe Experience Platform Mobile SDK's InvalidInitException
// (com.adobe.marketing.mobile), written for this project. Thrown when an extension is registered
// before MobileCore.setApplication.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException(String message) { super(message); }
}
