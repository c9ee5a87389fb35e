// Stands in for Firebase datatransport's alarm receiver (not served): the static the code reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
