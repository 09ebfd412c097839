// Stand-in for RongCloud's io.rong.imkit.widget.adapter.IViewProviderListener: the list's listener handed to item providers.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
