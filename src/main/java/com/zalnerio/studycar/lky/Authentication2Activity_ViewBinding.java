/*
 * Attaches click handling to 25 views of an Authentication2Activity layout and detaches it when
 * asked. The constructor resolves each view id under a source view; each view found is kept in its
 * own field and given a debouncing listener that forwards the clicked View to the activity's
 * single onClick method. unbind() releases the activity reference and walks the same 25 fields,
 * clearing listeners and references, so it must follow construction and may run only once.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

/**
 * As an Unbinder it gives the owner one call that undoes every binding made in the constructor;
 * without that call, each anonymous listener keeps the activity reachable from its view.
 */
public class Authentication2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses a null value to detect a repeated
     * call.
     */
    private Authentication2Activity target;
    /**
     * Each view field is set only when its id was found, so null means the id was absent from the
     * source tree and unbind() leaves that slot alone.
     */
    private View view7f0a05fa;
    private View view7f0a0428;
    private View view7f0a05fb;
    private View view7f0a0429;
    private View view7f0a02b4;
    private View view7f0a0216;
    private View view7f0a067e;
    private View view7f0a0203;
    private View view7f0a0619;
    private View view7f0a0204;
    private View view7f0a061a;
    private View view7f0a0215;
    private View view7f0a05ae;
    private View view7f0a0217;
    private View view7f0a068a;
    private View view7f0a0289;
    private View view7f0a0616;
    private View view7f0a066c;
    private View view7f0a062c;
    private View view7f0a0574;
    private View view7f0a05b1;
    private View view7f0a05b2;
    private View view7f0a05b0;
    private View view7f0a057a;
    private View view7f0a0579;

    /**
     * Uses the window's decor view as the search root, so target must be non-null and should
     * already have set its content view, or every lookup finds nothing.
     */
    public Authentication2Activity_ViewBinding(Authentication2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view whose subtree contains the ids can serve as source; the lookups only search below
     * it, so ids outside it stay unbound without error.
     */
    public Authentication2Activity_ViewBinding(final Authentication2Activity target, View source) {
        this.target = target;

        // One local is reused for every lookup; only the fields keep references past the
        // constructor.
        View view;
        view = source.findViewById(R.id.tv_rb1);
        // No exception is raised for a missing view; the block is skipped and the field remains
        // null.
        if (view != null) {
            view7f0a05fa = view;
            // ButterKnife's DebouncingOnClickListener checks a flag shared by all its instances,
            // so after one tap, taps on any of these views are dropped until the runnable it posts
            // to the view has run.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The captured final target is the same activity for every listener, and the
                    // clicked View is the only argument, so v is all that distinguishes one source
                    // view from another.
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.rb_1);
        if (view != null) {
            // tv_rb1 and rb_1 are separate views bound to the same handler, so a tap on either
            // reaches onClick, each with its own v.
            view7f0a0428 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_rb2);
        if (view != null) {
            view7f0a05fb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.rb_2);
        if (view != null) {
            view7f0a0429 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.lay_jiaolian);
        if (view != null) {
            view7f0a02b4 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // Image and text views with matching suffixes, such as im_yinyezhizhao and
        // tv_yinyezhizhao, are bound independently; the handler receives whichever one was tapped.
        view = source.findViewById(R.id.im_yinyezhizhao);
        if (view != null) {
            view7f0a0216 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_yinyezhizhao);
        if (view != null) {
            view7f0a067e = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.im_shenfenzheng1);
        if (view != null) {
            view7f0a0203 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_shenfenzheng1);
        if (view != null) {
            view7f0a0619 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.im_shenfenzheng2);
        if (view != null) {
            view7f0a0204 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_shenfenzheng2);
        if (view != null) {
            view7f0a061a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.im_yinhangka);
        if (view != null) {
            view7f0a0215 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_ka_tip);
        if (view != null) {
            view7f0a05ae = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.im_zhengming);
        if (view != null) {
            view7f0a0217 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_zhengming);
        if (view != null) {
            view7f0a068a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.lay_caogao);
        if (view != null) {
            view7f0a0289 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // Binding order has no effect on behaviour: each lookup is independent, and the only state
        // the listeners share is the library's debounce flag.
        view = source.findViewById(R.id.tv_shangyibu);
        if (view != null) {
            view7f0a0616 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_xiayibu);
        if (view != null) {
            view7f0a066c = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // tv_startTime and tv_endTime, like tv_farenStartTime and tv_farenEndTime below, are wired
        // exactly like the rest; nothing in this class relates one to another.
        view = source.findViewById(R.id.tv_startTime);
        if (view != null) {
            view7f0a062c = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_endTime);
        if (view != null) {
            view7f0a0574 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // Each of these views gets its own listener instance, but all of them run the same
        // one-line forward.
        view = source.findViewById(R.id.tv_kaihuhang);
        if (view != null) {
            view7f0a05b1 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_kaihuzhihang);
        if (view != null) {
            view7f0a05b2 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_kaihudiqu);
        if (view != null) {
            view7f0a05b0 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_farenStartTime);
        if (view != null) {
            view7f0a057a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // Last of the 25 lookups; its field is also the last one unbind() clears, so both lists
        // run in the same order.
        view = source.findViewById(R.id.tv_farenEndTime);
        if (view != null) {
            view7f0a0579 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    /**
     * Undoes the constructor's work for the same 25 fields, in the same order.
     */
    @Override
    public void unbind() {
        // The check comes before any cleanup, so a repeated call throws without changing any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here drops this object's own reference; the listeners still hold theirs
        // until the steps below run.
        target = null;

        // Skips ids that were not found at construction, matching the null checks there.
        if (view7f0a05fa != null) {
            // Detaching the listener removes the link from this view back to the activity that the
            // binding created.
            view7f0a05fa.setOnClickListener(null);
            // Dropping the field means this object no longer keeps the view alive either.
            view7f0a05fa = null;
        }
        if (view7f0a0428 != null) {
            view7f0a0428.setOnClickListener(null);
            view7f0a0428 = null;
        }
        if (view7f0a05fb != null) {
            view7f0a05fb.setOnClickListener(null);
            view7f0a05fb = null;
        }
        if (view7f0a0429 != null) {
            view7f0a0429.setOnClickListener(null);
            view7f0a0429 = null;
        }
        if (view7f0a02b4 != null) {
            view7f0a02b4.setOnClickListener(null);
            view7f0a02b4 = null;
        }
        if (view7f0a0216 != null) {
            view7f0a0216.setOnClickListener(null);
            view7f0a0216 = null;
        }
        if (view7f0a067e != null) {
            view7f0a067e.setOnClickListener(null);
            view7f0a067e = null;
        }
        if (view7f0a0203 != null) {
            view7f0a0203.setOnClickListener(null);
            view7f0a0203 = null;
        }
        if (view7f0a0619 != null) {
            view7f0a0619.setOnClickListener(null);
            view7f0a0619 = null;
        }
        if (view7f0a0204 != null) {
            view7f0a0204.setOnClickListener(null);
            view7f0a0204 = null;
        }
        if (view7f0a061a != null) {
            view7f0a061a.setOnClickListener(null);
            view7f0a061a = null;
        }
        if (view7f0a0215 != null) {
            view7f0a0215.setOnClickListener(null);
            view7f0a0215 = null;
        }
        if (view7f0a05ae != null) {
            view7f0a05ae.setOnClickListener(null);
            view7f0a05ae = null;
        }
        if (view7f0a0217 != null) {
            view7f0a0217.setOnClickListener(null);
            view7f0a0217 = null;
        }
        if (view7f0a068a != null) {
            view7f0a068a.setOnClickListener(null);
            view7f0a068a = null;
        }
        if (view7f0a0289 != null) {
            view7f0a0289.setOnClickListener(null);
            view7f0a0289 = null;
        }
        if (view7f0a0616 != null) {
            view7f0a0616.setOnClickListener(null);
            view7f0a0616 = null;
        }
        if (view7f0a066c != null) {
            view7f0a066c.setOnClickListener(null);
            view7f0a066c = null;
        }
        if (view7f0a062c != null) {
            view7f0a062c.setOnClickListener(null);
            view7f0a062c = null;
        }
        if (view7f0a0574 != null) {
            view7f0a0574.setOnClickListener(null);
            view7f0a0574 = null;
        }
        if (view7f0a05b1 != null) {
            view7f0a05b1.setOnClickListener(null);
            view7f0a05b1 = null;
        }
        if (view7f0a05b2 != null) {
            view7f0a05b2.setOnClickListener(null);
            view7f0a05b2 = null;
        }
        if (view7f0a05b0 != null) {
            view7f0a05b0.setOnClickListener(null);
            view7f0a05b0 = null;
        }
        if (view7f0a057a != null) {
            view7f0a057a.setOnClickListener(null);
            view7f0a057a = null;
        }
        // Once this final slot is cleared, no field here refers to a view or the activity, and any
        // further unbind() fails at the target check.
        if (view7f0a0579 != null) {
            view7f0a0579.setOnClickListener(null);
            view7f0a0579 = null;
        }
    }
}
