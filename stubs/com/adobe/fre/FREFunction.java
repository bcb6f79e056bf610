package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's native function: ActionScript calls it by the name under which
 * the context's getFunctions() lists it.
 */
public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
