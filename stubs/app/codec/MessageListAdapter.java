// Stand-in for a merged comparator class of the libraries; the kind the emoji setup uses (23)
// puts longer strings first, so that a longer emoji sequence wins over its prefix.
package app.codec;

import java.util.Comparator;

public final class MessageListAdapter implements Comparator<Object> {
    public final int kind;

    public MessageListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((String) second).length(), ((String) first).length());
    }
}
