// Stand-in for androidx.emoji2:emoji2-views' EmojiEditText (not served here). AppCompatEditText
// already processes emoji through emoji2 (AppCompat 1.4+), which is all this view adds.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {

    /**
     * Only this constructor; the library also has a Context-only one and one taking defStyleAttr.
     */
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
