package app.callback;

import dispatch.Dispatcher;

import java.util.concurrent.Future;

import results.ResultListener;

public interface ResultFuture extends Future
{
    /**
     * Passes this future's outcome to the listener by way of the given dispatcher.
     */
    void deliver(ResultListener listener, Dispatcher dispatcher);
}
