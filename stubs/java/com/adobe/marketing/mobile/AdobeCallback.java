// Stand-in for Adobe Experience Platform Mobile SDK's AdobeCallback (com.adobe.marketing.mobile),
// written for this project. The one-method callback MobileCore answers with.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
