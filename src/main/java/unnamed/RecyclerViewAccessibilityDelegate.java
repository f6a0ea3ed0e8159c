/*
 * Accessibility delegate for a RecyclerView, plus a per-item delegate. The outer delegate always
 * runs base behavior first. Unless shouldIgnore is true or no layout manager is set, it then
 * passes events, node info and actions to the layout manager. ItemDelegate keeps a weak map from
 * item views to each view's earlier delegate, recorded by addDelegate. Most callbacks for a mapped
 * host go to that recorded delegate and fall back to the base class otherwise. For node info and
 * actions, the layout manager is consulted as well, while not ignoring.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;
    public final ItemDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Unless a subclass overrides getItemDelegate, the field is still unset here, so a new
        // ItemDelegate tied to this outer delegate is created.
        AccessibilityDelegateCompat itemDelegate = getItemDelegate();
        if (itemDelegate == null || !(itemDelegate instanceof ItemDelegate)) {
            this.itemDelegate = new ItemDelegate(this);
        } else {
            this.itemDelegate = (ItemDelegate) itemDelegate;
        }
    }

    @Override
    public void f(View host,
            AccessibilityEvent event) {
        super.f(host, event);
        // Only events whose host is a RecyclerView reach the layout manager.
        if (host instanceof RecyclerView && !shouldIgnore()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().K0(event);
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (!shouldIgnore() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().M0(info);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action handled by the base delegate wins; the layout manager sees only actions left
        // unhandled.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (!shouldIgnore() && recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().g1(action, args);
        }
        return false;
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate;
    }

    public boolean shouldIgnore() {
        return recyclerView.n0();
    }

    public static class ItemDelegate extends AccessibilityDelegateCompat {
        public final RecyclerViewAccessibilityDelegate recyclerViewDelegate;
        /**
         * Weak keys let item views be collected without an explicit removeDelegate. Entries are
         * added only by addDelegate.
         */
        public Map<View, AccessibilityDelegateCompat> delegates = new WeakHashMap<>();

        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewDelegate) {
            this.recyclerViewDelegate = recyclerViewDelegate;
        }

        public AccessibilityDelegateCompat removeDelegate(View view) {
            return this.delegates.remove(view);
        }

        public void addDelegate(View view) {
            AccessibilityDelegateCompat del = ViewCompat.l(view);
            // Storing this delegate for a view would make every forwarding call below call itself
            // again without end, so it is skipped along with null.
            if (del != null && del != this) {
                this.delegates.put(view, del);
            }
        }

        @Override
        public boolean a(View host, AccessibilityEvent event) {
            // The pattern shared by the callbacks below: use the view's recorded delegate if one
            // exists, otherwise the default behavior.
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            return delegate != null ? delegate.a(host, event)
                    : super.a(host, event);
        }

        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                return delegate.getAccessibilityNodeProvider(host);
            }
            return super.getAccessibilityNodeProvider(host);
        }

        @Override
        public void f(View host,
                AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.f(host, event);
            } else {
                super.f(host, event);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host,
                AccessibilityNodeInfoCompat info) {
            // While not ignoring, the layout manager fills the item's info first, and the recorded
            // delegate or the base class may then add to it.
            if (!recyclerViewDelegate.shouldIgnore()
                    && recyclerViewDelegate.recyclerView.getLayoutManager() != null) {
                recyclerViewDelegate.recyclerView.getLayoutManager().O0(host, info);
                AccessibilityDelegateCompat delegate = this.delegates.get(host);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(host, info);
                    return;
                } else {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    return;
                }
            }
            // When ignoring or without a layout manager, only base handling runs and the recorded
            // delegate is skipped.
            super.onInitializeAccessibilityNodeInfo(host, info);
        }

        @Override
        public void h(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.h(host, event);
            } else {
                super.h(host, event);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            return delegate != null
                    ? delegate.onRequestSendAccessibilityEvent(host, child, event)
                    : super.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (!recyclerViewDelegate.shouldIgnore()
                    && recyclerViewDelegate.recyclerView.getLayoutManager() != null) {
                // The recorded delegate, or else the base class, gets the action first; the layout
                // manager's i1 decides only when that returns false.
                AccessibilityDelegateCompat delegate = this.delegates.get(host);
                if (delegate != null) {
                    if (delegate.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                return recyclerViewDelegate.recyclerView.getLayoutManager()
                        .i1(host, action, args);
            }
            // When ignoring or without a layout manager, the recorded delegate is not consulted
            // for actions.
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void m(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.m(host, event);
            } else {
                super.m(host, event);
            }
        }
    }
}
