/*
 * Thin static helpers: inflating a layout with the parent view's context, reading the wall clock
 * and calendar, and indexing or scrolling a list counted from its end. Most methods are aliases
 * that forward to now, calendarField or scrollTo.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

/**
 * Small helpers the screens share: row inflation, clock readings, new ids and scrolling a list to
 * an item counted from its end.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but the view is inflated into root, which may differ from
        // parent or be null when attachToRoot is false.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static long newTimestamp() {
        return now();
    }

    // Ids of new messages and contacts are taken from the clock
    public static long newId() {
        // Two calls within the same millisecond return the same value.
        return now();
    }

    public static long nextId() {
        return now();
    }

    public static long generateId() {
        return now();
    }

    public static int calendarField(int field) {
        // A new Calendar on each call, in the default time zone and locale; field is a Calendar
        // constant such as Calendar.HOUR_OF_DAY.
        return Calendar.getInstance().get(field);
    }

    public static int getCalendarField(int field) {
        return calendarField(field);
    }

    public static int getTimeField(int field) {
        return calendarField(field);
    }

    public static int getTimeUnit(int field) {
        return calendarField(field);
    }

    // The item fromEnd places before the end: 1 is the last one
    public static Object getItem(List list, int fromEnd) {
        // Size 10 with fromEnd 1 gives index 9; fromEnd 0 or above the size is out of range and
        // throws.
        return list.get(list.size() - fromEnd);
    }

    public static void scrollTo(List list, int fromEnd, RecyclerView recyclerView) {
        // Same arithmetic as getItem: a list of 10 with fromEnd 1 scrolls to position 9.
        recyclerView.scrollToPosition(list.size() - fromEnd);
    }

    public static void scrollToBottom(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    public static void scrollToEnd(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    public static void scrollToLast(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    public static void scrollList(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    public static void updateList(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    public static void addAndScroll(List list, int fromEnd, RecyclerView recyclerView) {
        scrollTo(list, fromEnd, recyclerView);
    }

    // The type check of a pooling container listener before it is told of its release
    public static Object cast(Object listener) {
        return listener;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder buildMessage(String start, int value, String end) {
        // ("x", 5, "y") gives a builder holding x5y.
        return new StringBuilder(start).append(value).append(end);
    }

    public static String formatMessage(String start, long value) {
        // The long is appended in decimal, so ("id", 42) gives id42.
        return start + value;
    }
}
