package net.t1234.tbo2.Caiyi.exception;

/**
 * A reply the mall's presenters could not use: where it came from (e.g. "首页") and what went wrong.
 */
public class ApiException extends Exception {

    public ApiException(String source, String message) {
        super(source + ": " + message);
    }
}
