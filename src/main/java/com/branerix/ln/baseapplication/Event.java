package com.branerix.ln.baseapplication;

/**
 * Wraps a value handed on through LiveData so that it is handled once: getContentIfNotHandled
 * returns it the first time only; peekContent returns it always.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
