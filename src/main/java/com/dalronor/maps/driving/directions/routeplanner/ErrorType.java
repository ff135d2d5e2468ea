/*
 * Base for types that cannot supply b, which always throws UnsupportedOperationException. The
 * nested variant stores a message, passes it to g03.d when a is called with a module, and returns
 * that message as its string form.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class ErrorType extends AbstractKotlinType {

    public ErrorType() {
        super(dd2.a);
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException();
    }

    public static final class MessageErrorType extends ErrorType {

        public final String message;

        public MessageErrorType(String message) {
            super();
            // The message is checked here, before the field is assigned.
            yf2.f(message, "message");
            this.message = message;
        }

        @Override
        public AbstractKotlinType2 a(qk2 module) {
            yf2.f(module, "module");
            q03 errorType = g03.d(this.message);
            yf2.e(errorType, "createErrorType(message)");
            return errorType;
        }

        @Override
        public String toString() {
            return this.message;
        }
    }
}
