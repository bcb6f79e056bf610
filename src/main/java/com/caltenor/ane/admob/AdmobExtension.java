/*
 * Entry point for the AIR runtime; createContext ignores the context type and returns a fresh
 * context on each call.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdmobExtension  implements FREExtension {

    @Override
    public FREContext createContext(String contextType) {
        return new AdmobExtensionContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }
}
