package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's wrapper of an ActionScript value: bool, int or string. Reading
 * it as another type throws, as the runtime does.
 */
public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    public int getAsInt() {
        return as(Integer.class);
    }

    public String getAsString() {
        return as(String.class);
    }

    /**
     * A wrong type throws IllegalStateException here, where the AIR runtime throws
     * FRETypeMismatchException.
     */
    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalStateException("FREObject " + value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
