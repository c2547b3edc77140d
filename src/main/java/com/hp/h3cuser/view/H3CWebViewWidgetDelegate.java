/*
 * Lets the delegate layer read a web view's URL and set its navigation hook.
 */
package com.hp.h3cuser.view;

import com.hp.eos.android.delegate.Delegate;

public interface H3CWebViewWidgetDelegate extends Delegate {
    String getURL();
    void setLoadURLFunc(Object loadURLFunc);
}
