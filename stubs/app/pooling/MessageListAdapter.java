// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder: the listeners a view
// keeps under its tag.
package app.pooling;

import java.util.ArrayList;

public final class MessageListAdapter {
    public final ArrayList listeners = new ArrayList();
}
