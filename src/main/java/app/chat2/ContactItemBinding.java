/*
 * Holds five untyped references used in two roles. As a row binding, inflate fills them with the
 * views of a contact item layout. Other classes treat the same fields as a data-access holder,
 * reading root as the database and subtitleView as a ChatHelper. In send, the fields instead hold
 * a transport context, name, transformer, encoding and runtime, and an event is encoded to bytes,
 * wrapped with its context and handed to the runtime's scheduler as a task. Every use casts the
 * fields, so each caller must fill them with the types its role expects.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import pellemex.future.ir.zoodg.R;

import b8.i_2;
import g3.a_2;
import g3.c_2;
import j3.r_2;
import j3.s_2;
import j3.l_2;
import j3.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ContactItemBinding {
    public Object root;
    public Object nameView;
    public Object subtitleView;
    public Object avatarView;
    public Object statusView;

    public ContactItemBinding() {
    }

    public ContactItemBinding(Object root, Object nameView, Object subtitleView, Object avatarView, Object statusView) {
        this.root = root;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.statusView = statusView;
    }

    public static ContactItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View viewInflate = layoutInflater.inflate(R.layout.contact_item, recyclerView, false);
        // i tracks the ID looked up last, so when a lookup returns null the exception names the
        // view that was missing.
        int i = R.id.contact_item_name;
        TextView textView = (TextView) b8.b_2.n(viewInflate, R.id.contact_item_name);
        if (textView != null) {
            i = R.id.contact_item_subtitle;
            TextView textView2 = (TextView) b8.b_2.n(viewInflate, R.id.contact_item_subtitle);
            if (textView2 != null) {
                i = R.id.contact_item_thumbnail;
                ShapeableImageView shapeableImageView = (ShapeableImageView) b8.b_2.n(viewInflate, R.id.contact_item_thumbnail);
                if (shapeableImageView != null) {
                    i = R.id.cust_img_view;
                    ImageView imageView = (ImageView) b8.b_2.n(viewInflate, R.id.cust_img_view);
                    if (imageView != null) {
                        // The views fill the fields in order: the root layout, the name text, the
                        // subtitle text, the thumbnail image, and the second image view as
                        // statusView.
                        return new ContactItemBinding((ConstraintLayout) viewInflate, textView, textView2, shapeableImageView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final void send(a_2 event) {
        i_2 transformer = new i_2(9);
        s_2 runtime = (s_2) ((r_2) this.statusView);
        j3.i_2 transportContext = (j3.i_2) this.root;
        // All four required parts are checked before anything is built. A missing one fails with a
        // NullPointerException naming it, and no task is scheduled.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        String transportName = (String) this.nameView;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        if ((i_2) this.avatarView == null) {
            throw new NullPointerException("Null transformer");
        }
        c_2 encoding = (c_2) this.subtitleView;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        // The event's context is built from the transport context's fields together with event.b.
        d.e_2 contextBuilder = j3.i_2.a();
        contextBuilder.O(transportContext.a);
        contextBuilder.P(event.b);
        contextBuilder.c = transportContext.b;
        j3.i_2 eventContext = contextBuilder.j();
        j.u_2 eventBuilder = new j.u_2(3);
        eventBuilder.f = new HashMap<>();
        eventBuilder.d = ((r3.c_2) runtime.a).a();
        eventBuilder.e = ((r3.c_2) runtime.b).a();
        eventBuilder.a = transportName;
        x8.e_2 payload = (x8.e_2) event.a;
        // The payload is encoded into an in-memory buffer, and the resulting bytes are paired with
        // the encoding to form the event body.
        d.e_2 payloadEncoder = w8.n_2.a;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            payloadEncoder.m(payload, stream);
        } catch (IOException ignored) {
            // writing to an in-memory stream is not expected to fail
        }
        byte[] payloadBytes = stream.toByteArray();
        eventBuilder.j(new l_2(encoding, payloadBytes));
        eventBuilder.b = null;
        h_2 eventInternal = eventBuilder.c();
        n3.c_2 scheduler = (n3.c_2) runtime.c;
        // The task gets the scheduler, the event context, the transformer created at the start of
        // this method and the built event. It is then passed to the scheduler's executor.
        n3.a_2 task = new n3.a_2(scheduler, eventContext, transformer, eventInternal, 0);
        scheduler.b.execute(task);
    }
}
