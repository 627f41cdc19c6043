package net.t1234.tbo2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A message's picture area. The code uses only its Callback type, which RefineryDetailSjzsAdapter
 * keeps for picture taps (the taps themselves go through the adapter's child-click listener).
 */
public class MessagePicturesLayout extends FrameLayout {

    public MessagePicturesLayout(Context context) {
        super(context);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Callback {
    }
}
