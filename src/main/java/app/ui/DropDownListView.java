/*
 * A drop-down list that sizes itself to its content and turns pointer events passed in from
 * outside into pressed, selected and clicked item state. measureContentHeight sums item heights up
 * to a cap. handlePointerEvent takes an event and a pointer id, presses the item under that
 * pointer, records it in pressedPosition and fills selectorBounds, which dispatchDraw paints the
 * selector into before the children. On ACTION_UP it clicks the item. The keepFocus flag makes
 * hasFocus, hasWindowFocus and isFocused report true, and clearPressedTask, posted on hover exit,
 * blocks drawableStateChanged until a touch or detach clears it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.activity.i_2;
import androidx.appcompat.R;

import app.navigation.AppLauncherNavigator;
import touch.ListTouchHelper;
import util.DrawableUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class DropDownListView extends ListView {
    /**
     * Set once in the constructor; when true, the three focus queries report true whatever the
     * real focus is, and isInTouchMode also depends on it.
     */
    public final boolean keepFocus;
    public boolean listSelectionHidden;
    /**
     * Adapter position of the item last marked pressed. onTouchEvent sets it on ACTION_DOWN and
     * each hit in handlePointerEvent updates it; it is used to release that item. It is
     * INVALID_POSITION when a down misses every item.
     */
    public int pressedPosition;
    /**
     * Non-null while a hover-exit task is pending; drawableStateChanged returns early for that
     * whole time. A touch or detaching from the window sets it back to null.
     */
    public i_2 clearPressedTask;
    /**
     * True from a pointer hit until the pressed item is cleared; selector state is copied from the
     * list only while this and isPressed both hold.
     */
    public boolean touchActive;
    /**
     * Bounds of the touched child grown by the selector padding; dispatchDraw paints the selector
     * here whenever the rect is non-empty.
     */
    public final Rect selectorBounds = new Rect();
    /**
     * The four selector paddings are captured in setSelector and push selectorBounds past the
     * touched child's edges.
     */
    public int selectorPadLeft = 0;
    public int selectorPadTop = 0;
    public int selectorPadRight = 0;
    public int selectorPadBottom = 0;
    public ListTouchHelper touchHelper;
    /**
     * Wrapper around the drawable given to setSelector. handlePointerEvent clears its enabled flag
     * during a pointer-driven press, and drawableStateChanged sets it again.
     */
    public SelectorDrawable selectorDrawable;
    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, R.attr.dropDownListViewStyle);

        keepFocus = hijackFocus;
        // A zero cache color hint means no solid background color is assumed behind the items.
        setCacheColorHint(0);
    }

    /**
     * Adds list padding, each item's measured height and a divider between items, stopping once
     * the sum reaches maxHeight. Example: padding 8, items of 48 and divider 1 give 8+48 = 56,
     * then 56+1+48 = 105; with maxHeight 100 the second item returns 100. With no adapter or no
     * items only the padding is returned.
     */
    public final int measureContentHeight(int widthMeasureSpec, int maxHeight) {
        int itemWidthSpec;
        int itemHeight;
        View child;
        int viewType;

        int count;
        int totalHeight;
        int alteredViewType;

        totalHeight = getListPaddingTop() + getListPaddingBottom();

        int dividerHeight = getDividerHeight();
        Drawable divider = getDivider();

        Adapter adapter = getAdapter();

        if (adapter != null) {
            // A divider counts only if it exists and has a positive height; otherwise items stack
            // with no gap.
            if ((dividerHeight <= 0) || (divider == null)) {
                dividerHeight = 0;
            }

            // The type tracker starts at 0, so the first item gets a null scrap view whatever its
            // type.
            alteredViewType = 0;
            count = adapter.getCount();
            child = null;
            for (int i = 0; i < count; i++) {
                viewType = adapter.getItemViewType(i);
                if (viewType != alteredViewType) {
                    // next view has a different view type,
                    alteredViewType = viewType;
                    // so it cannot reuse the previous view.
                    child = null;
                }

                child = adapter.getView(i, child, this);

                // Compute child height spec
                ViewGroup.LayoutParams p = child.getLayoutParams();
                // Items without layout params get the list's defaults, so p.height can always be
                // read below.
                if (p == null) {
                    p = generateDefaultLayoutParams();
                    child.setLayoutParams(p);
                }

                // Only a fixed positive height is measured exactly; MATCH_PARENT, WRAP_CONTENT and
                // 0 are all measured unbounded, so the item reports its natural height.
                if (p.height > 0) {
                    itemHeight = View.MeasureSpec.makeMeasureSpec(p.height, View.MeasureSpec.EXACTLY);
                } else {
                    itemHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                itemWidthSpec = widthMeasureSpec;

                child.measure(itemWidthSpec, itemHeight);

                // Force a new measure pass before the view is reused.
                child.forceLayout();

                // Dividers sit between items, so the first item adds none.
                if (i > 0) {
                    totalHeight += dividerHeight;
                }

                totalHeight += child.getMeasuredHeight();

                // The cap itself is returned, not the overshooting sum.
                if (totalHeight >= maxHeight) {
                    return maxHeight;
                }
            }
        }

        return totalHeight;
    }

    /**
     * Returns true while the forwarded gesture is still being followed: MOVE and UP over an item,
     * and any action not listed, such as DOWN. CANCEL returns false, as do MOVE and UP when the
     * pointer id is not in the event. A MOVE off every item returns true but clears the pressed
     * item; an UP off every item returns false.
     */
    public final boolean handlePointerEvent(final MotionEvent event, final int pointerId) {

        final int action = event.getActionMasked();
        final int activePointerIndex;
        final int x;
        final int y;
        final int position;

        boolean handledEvent;
        boolean clearPressedItem = false;

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handledEvent = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Only MOVE starts as handled, so an UP whose pointer is missing or misses every
                // item ends tracking; after a hit both actions end as handled.
                handledEvent = action == MotionEvent.ACTION_MOVE;

                // Find the position and item view at the specified coordinates.
                activePointerIndex = event.findPointerIndex(pointerId);
                if (activePointerIndex < 0) {
                    handledEvent = false;
                    break;
                }

                x = (int) event.getX(activePointerIndex);
                y = (int) event.getY(activePointerIndex);
                position = pointToPosition(x, y);
                if (position == INVALID_POSITION) {
                    clearPressedItem = true;
                    break;
                }

                // getChildAt takes an index among visible children, so the adapter position is
                // shifted by the first visible position.
                final View child = getChildAt(position - getFirstVisiblePosition());
                final float pointX = x;
                final float pointY = y;

                touchActive = true;
                HotspotCompat.drawableHotspotChanged(this, pointX, pointY);
                if (!isPressed()) {
                    setPressed(true);
                }
                layoutChildren();

                // Release the previously pressed item.
                if (pressedPosition != INVALID_POSITION) {
                    final View previous = getChildAt(pressedPosition - getFirstVisiblePosition());
                    // Skipped when the pointer is still on the same child, so that child is not
                    // released and pressed again.
                    if (previous != null && previous != child && previous.isPressed()) {
                        previous.setPressed(false);
                    }
                }
                pressedPosition = position;

                // A child's hotspot is in the child's own coordinates, so the list-relative point
                // is shifted by the child's left and top.
                HotspotCompat.drawableHotspotChanged(child, pointX - child.getLeft(), pointY - child.getTop());
                if (!child.isPressed()) {
                    child.setPressed(true);
                }

                final Drawable selector = getSelector();
                final boolean manageHotspot = selector != null && position != INVALID_POSITION;
                if (manageHotspot) {
                    // The selector is hidden while its bounds and state change and shown again
                    // below only if the list itself is VISIBLE.
                    selector.setVisible(false, false);
                }

                final Rect selectorRect = selectorBounds;
                // Example: a child at 0,48,200,96 with padding 4 on every side gives
                // -4,44,204,100.
                selectorRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                selectorRect.left -= selectorPadLeft;
                selectorRect.top -= selectorPadTop;
                selectorRect.right += selectorPadRight;
                selectorRect.bottom += selectorPadBottom;

                boolean selectedChildEnabled = false;
                // On the newer path the flag goes through ListViewFlagsCompat; otherwise through a
                // cached reflective field, and if that field is null the flag stays false and is
                // not written.
                if (AppLauncherNavigator.isNewApi()) {
                    selectedChildEnabled = ListViewFlagsCompat.isSelectedChildEnabled(this);
                } else {
                    final Field field = CachedListField.selectedChildEnabled;
                    if (field != null) {
                        try {
                            selectedChildEnabled = field.getBoolean(this);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Keep the list's selected-child flag in step with the touched item.
                if (child.isEnabled() != selectedChildEnabled) {
                    final boolean newValue = !selectedChildEnabled;
                    if (AppLauncherNavigator.isNewApi()) {
                        ListViewFlagsCompat.setSelectedChildEnabled(this, newValue);
                    } else {
                        final Field field = CachedListField.selectedChildEnabled;
                        if (field != null) {
                            try {
                                field.set(this, newValue);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (position != INVALID_POSITION) {
                        refreshDrawableState();
                    }
                }

                if (manageHotspot) {
                    // The hotspot goes first to the centre of selectorBounds (100,72 in the
                    // example above) and then to the pointer itself.
                    final float centerX = selectorRect.exactCenterX();
                    final float centerY = selectorRect.exactCenterY();
                    selector.setVisible(getVisibility() == VISIBLE, false);
                    DrawableUtils.setHotspot(selector, centerX, centerY);
                }

                final Drawable currentSelector = getSelector();
                if (currentSelector != null && position != INVALID_POSITION) {
                    DrawableUtils.setHotspot(currentSelector, pointX, pointY);
                }

                // Pairs with drawableStateChanged, which turns the wrapper back on.
                if (selectorDrawable != null) {
                    selectorDrawable.enabled = false;
                }
                refreshDrawableState();

                // Only UP clicks the item, passing its adapter id; MOVE just moves the press.
                if (action == MotionEvent.ACTION_UP) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                }
                handledEvent = true;
                break;
            default:
                handledEvent = true;
                break;
        }
        // Runs for CANCEL, for a missing pointer and for any MOVE or UP that misses every item,
        // unpressing the list and the item in pressedPosition.
        if (!handledEvent || clearPressedItem) {
            // Clear our pressed item.
            touchActive = false;
            setPressed(false);
            drawableStateChanged();
            // An invalid or off-screen pressedPosition maps to an out-of-range index, for which
            // getChildAt returns null.
            final View child = getChildAt(pressedPosition - getFirstVisiblePosition());
            if (child != null) {
                child.setPressed(false);
            }
        }
        if (handledEvent) {
            // The helper is created on the first followed event, then enabled and given each
            // followed event; when tracking ends, an enabled helper is stopped and left disabled.
            if (touchHelper == null) {
                touchHelper = new ListTouchHelper(this);
            }
            final ListTouchHelper helper = touchHelper;
            helper.enabled = true;
            helper.onTouch(this, event);
        } else {
            final ListTouchHelper helper = touchHelper;
            if (helper != null) {
                if (helper.enabled) {
                    helper.stop();
                }
                helper.enabled = false;
            }
        }
        return handledEvent;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing before super puts the selector beneath the item views; an empty rect, as before
        // any pointer hit, draws nothing.
        final Rect selectorRect = selectorBounds;
        if (!selectorRect.isEmpty()) {
            final Drawable selector = getSelector();
            if (selector != null) {
                selector.setBounds(selectorRect);
                selector.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        // While a hover-exit task is pending, every state change is ignored, including the
        // superclass update.
        if (clearPressedTask != null) return;

        super.drawableStateChanged();

        if (selectorDrawable != null) {
            selectorDrawable.enabled = true;
        }

        final Drawable selector = getSelector();
        if (selector != null) {
            // Selector state follows the list only during a pointer-driven press.
            if (touchActive && isPressed()) {
                selector.setState(getDrawableState());
            }
        }
    }

    @Override
    public final boolean hasFocus() {
        return keepFocus || super.hasFocus();
    }

    @Override
    public final boolean hasWindowFocus() {
        return keepFocus || super.hasWindowFocus();
    }

    @Override
    public final boolean isFocused() {
        return keepFocus || super.isFocused();
    }

    @Override
    public final boolean isInTouchMode() {
        // Reports touch mode when the list keeps focus and its selection is hidden, even if the
        // device is not in touch mode.
        return (keepFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dropping the reference lets drawableStateChanged run again; the posted task is not
        // removed from the queue here.
        clearPressedTask = null;

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        // Before Android O hover is left entirely to ListView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onHoverEvent(ev);
        } else {
            final int action = ev.getActionMasked();
            // Exit posts at most one task at a time.
            if (action == MotionEvent.ACTION_HOVER_EXIT && clearPressedTask == null) {
                clearPressedTask = new i_2(3, this);
                post(clearPressedTask);
            }
            final boolean handled = super.onHoverEvent(ev);
            // Enter and move select the enabled item under the pointer if it is not already
            // selected; every other hover action, including exit, clears the selection.
            if ((action == MotionEvent.ACTION_HOVER_ENTER) || (action == MotionEvent.ACTION_HOVER_MOVE)) {
                final int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if ((position != INVALID_POSITION) && (position != getSelectedItemPosition())) {
                    final View item = getChildAt(position - getFirstVisiblePosition());
                    if (item.isEnabled()) {
                        // Move the selection to the hovered item.
                        requestFocus();
                        // On API 30 and above, when HoverSelectionReflect reports its methods
                        // available, they are invoked with the position and item; otherwise
                        // setSelectionFromTop is used.
                        if (Build.VERSION.SDK_INT >= 30 && HoverSelectionReflect.available) {
                            try {
                                HoverSelectionReflect.setSelectionInternalMethod.invoke(
                                        this, position, item, false, -1, -1);
                                HoverSelectionReflect.clearSelectionStateMethod.invoke(this, position);
                                HoverSelectionReflect.updateScrollerStateMethod.invoke(this, position);
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        } else {
                            setSelectionFromTop(position, item.getTop() - getTop());
                        }
                    }
                    final Drawable selector = getSelector();
                    if (selector != null) {
                        if (touchActive && isPressed()) {
                            selector.setState(getDrawableState());
                        }
                    }
                }
            } else {
                setSelection(INVALID_POSITION);
            }
            return handled;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The item under the finger at ACTION_DOWN is recorded so handlePointerEvent can release
        // it later; a down that misses every item stores INVALID_POSITION.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pressedPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        }

        // Any touch cancels a pending hover-exit task: the list held by the task has its reference
        // cleared and the callback is removed from its queue.
        final i_2 task = clearPressedTask;
        if (task != null) {
            final DropDownListView list = (DropDownListView) task.b;
            list.clearPressedTask = null;
            list.removeCallbacks(task);
        }

        return super.onTouchEvent(ev);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
        // Read by isInTouchMode(): while focus is kept, a hidden selection reports touch mode.
        listSelectionHidden = hideListSelection;
    }

    @Override
    public void setSelector(Drawable selector) {
        // The drawable is wrapped before ListView sees it, while padding is read from the
        // unwrapped drawable; a null selector gives zero padding and no wrapper.
        selectorDrawable = selector != null ? new SelectorDrawable(selector) : null;
        if (selectorDrawable != null) {
            selectorDrawable.enabled = true;
        }

        super.setSelector(selectorDrawable);

        final Rect padding = new Rect();
        if (selector != null) {
            selector.getPadding(padding);
        }

        selectorPadLeft = padding.left;
        selectorPadTop = padding.top;
        selectorPadRight = padding.right;
        selectorPadBottom = padding.bottom;
    }
}
