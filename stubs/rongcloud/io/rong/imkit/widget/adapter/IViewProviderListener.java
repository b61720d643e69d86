// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.adapter;

/**
 * Told of clicks on an item that its provider did not handle itself.
 */
public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
