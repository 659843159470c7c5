package com.lormelix.exception;

public class EtugramCardException extends Exception {

    // The card cannot be read: the start shows its fixed instructions and exits.
    public static final int CARD_UNREADABLE = 74;
    public static final int DRIVER_NOT_LOADED = 1;
    public static final int SESSION_NOT_OPENED = 2;

    private final int code;

    public EtugramCardException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
