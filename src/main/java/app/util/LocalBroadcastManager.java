/*
 * Delivers broadcast Intents inside the process through one instance bound to the application
 * Context. registerReceiver records each IntentFilter under its receiver and one ReceiverRecord
 * under each of the filter's actions, and unregisterReceiver walks those filters to strip the
 * receiver's records from the action lists. dispatchPending drains pendingEvents and calls
 * onReceive for each event's receivers; the main-looper Handler runs it when it gets message 1.
 * The receiverFilters monitor guards all three collections.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    /**
     * LOCK guards only the creation of instance.
     */
    public static final Object LOCK = new Object();
    public static LocalBroadcastManager instance;

    public final Context appContext;

    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters = new HashMap<>();//广播接收者对应的意图过滤器
    public final HashMap<String, ArrayList<ReceiverRecord>> actionReceivers = new HashMap<>();//Action对应的所有广播接收者
    public final ArrayList<PendingEvent> pendingEvents = new ArrayList<>();//等待分发的广播

    public LocalBroadcastManager(Context context) {
        appContext = context;
        // The Handler is bound to the main Looper, so any dispatch it starts runs on the main
        // thread.
        Handler handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        dispatchPending();
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application Context is stored, so the singleton never holds an Activity;
                // calls after the first ignore their argument.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receiverFilters) {
            // One record is shared by every action list this filter adds it to; registering the
            // same pair twice adds duplicate entries in both maps.
            ReceiverRecord entry = new ReceiverRecord(filter, receiver);
            ArrayList<IntentFilter> filters = receiverFilters.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receiverFilters.put(receiver, filters);
            }
            filters.add(filter);
            // A filter with no actions is stored under the receiver but added to no action list.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = actionReceivers.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actionReceivers.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receiverFilters) {
            // Removing the receiver returns its filters; an unknown receiver makes this a no-op.
            final ArrayList<IntentFilter> filters = receiverFilters.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverRecord> receivers = actionReceivers.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            if (receivers.get(k).receiver == receiver) {
                                receivers.remove(k);
                                // Stepping back after a removal makes sure the element shifted
                                // into slot k is checked as well.
                                k--;
                            }
                        }
                        if (receivers.size() <= 0) {
                            // Empty action lists are dropped, so actionReceivers holds only
                            // actions that still have receivers.
                            actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final void dispatchPending() {
        // Loops until a snapshot is empty, so events queued during delivery are dispatched in the
        // same call.
        while (true) {
            int N;
            PendingEvent[] list;
            synchronized (receiverFilters) {
                // The queue is copied and cleared under the lock and delivered outside it, so
                // onReceive can register, unregister or queue events without blocking on this
                // monitor.
                N = pendingEvents.size();
                if (N <= 0) {
                    return;
                }
                list = new PendingEvent[N];
                pendingEvents.toArray(list);
                pendingEvents.clear();
            }
            for (int i = 0; i < list.length; i++) {
                PendingEvent event = list[i];
                for (int j = 0; j < event.receivers.size(); j++) {
                    event.receivers.get(j).receiver.onReceive(appContext, event.intent);
                }
            }
        }
    }

    /**
     * Pairs a receiver with the filter it registered under; toString prints both.
     */
    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            builder.append(receiver);
            builder.append(" filter=");
            builder.append(filter);
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * A queued Intent together with the receiver records that dispatchPending calls for it.
     */
    public static class PendingEvent {
        public Intent intent;
        public ArrayList<ReceiverRecord> receivers;
    }
}
