/*
 * Wires click handling for five views of HomeCoachActivity and removes it again on unbind. The
 * constructor looks up each view by id in a source view; every view it finds is stored in a field
 * and sent to the activity's single onClick through a debouncing listener. unbind() clears the
 * target first, then detaches the listener from every stored view and drops the reference. It must
 * be called at most once per instance.
 */
package com.zalnerio.studycar.newCoachWeb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class HomeCoachActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the bound or unbound flag: non-null while bindings are live, null after unbind().
     */
    private HomeCoachActivity target;
    /**
     * Views are kept only so unbind() can detach their listeners later. A field stays null when
     * its id was not found.
     */
    private View mLnmain01;
    private View mLnmain02;
    private View mLnmain03;
    private View imConvert;
    private View tvCity;

    public HomeCoachActivity_ViewBinding(HomeCoachActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // hierarchy can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public HomeCoachActivity_ViewBinding(final HomeCoachActivity target, View source) {
        this.target = target;

        View view;
        // A missing id is tolerated. The field stays null, no listener is attached, and unbind()
        // skips it.
        view = source.findViewById(R.id.mLnmain_01);
        if (view != null) {
            this.mLnmain01 = view;
            // ButterKnife's debouncing listener filters rapid repeat clicks before calling
            // doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    // All five views share one handler, so onClick must tell them apart by the
                    // view's id.
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.mLnmain_02);
        if (view != null) {
            this.mLnmain02 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.mLnmain_03);
        if (view != null) {
            this.mLnmain03 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.im_convert);
        if (view != null) {
            this.imConvert = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.tv_city);
        if (view != null) {
            this.tvCity = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    public void unbind() {
        HomeCoachActivity target = this.target;
        if (target == null) {
            // A second unbind() fails here, because the first call already nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            View view;
            view = this.mLnmain01;
            if (view != null) {
                // Removing the listener drops the anonymous listener's hold on the activity, so
                // the activity is no longer reachable through the view.
                view.setOnClickListener(null);
                this.mLnmain01 = null;
            }

            view = this.mLnmain02;
            if (view != null) {
                view.setOnClickListener(null);
                this.mLnmain02 = null;
            }

            view = this.mLnmain03;
            if (view != null) {
                view.setOnClickListener(null);
                this.mLnmain03 = null;
            }

            view = this.imConvert;
            if (view != null) {
                view.setOnClickListener(null);
                this.imConvert = null;
            }

            view = this.tvCity;
            if (view != null) {
                view.setOnClickListener(null);
                this.tvCity = null;
            }
        }
    }
}
