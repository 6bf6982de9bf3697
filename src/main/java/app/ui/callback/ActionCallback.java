/*
 * Callback that is invoked once when an action has finished.
 */
package app.ui.callback;

public interface ActionCallback {

    void onComplete();

}
