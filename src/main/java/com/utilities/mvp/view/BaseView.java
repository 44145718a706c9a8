/*
 * Empty marker interface for views, declaring no methods.
 */
package com.utilities.mvp.view;

public interface BaseView {
}
