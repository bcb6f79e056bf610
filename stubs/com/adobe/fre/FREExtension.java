package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's extension entry point: the runtime creates the class named in
 * the extension descriptor, calls initialize(), then createContext() for each context it needs.
 */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
