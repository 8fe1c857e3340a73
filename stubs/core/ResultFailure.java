/* Made-up long name of Kotlin's Result failure value, as results.ResultHelpers.createFailure makes it. */
package core;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
