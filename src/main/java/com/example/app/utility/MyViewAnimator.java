/*
 * Adds no behaviour to ViewAnimator. The context-only constructor serves creation in code, and the
 * attribute constructor serves inflation from XML.
 */
package com.example.app.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** The two-pane fragment host of layout_two_view_fragment_host: shows one of its hosts at a time. */
public class MyViewAnimator extends ViewAnimator {
  public MyViewAnimator(Context context) {
    super(context);
  }

  public MyViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
