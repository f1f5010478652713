/*
 * Wraps a single image filter value, which the effect adapters read through getFilter and which
 * setFilter can replace.
 */
package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import net.alhazmy13.imagefilter.ImageFilter;

public class EffectModel {
    ImageFilter.Filter filter;

    public EffectModel(ImageFilter.Filter filter) {
        this.filter = filter;
    }

    public ImageFilter.Filter getFilter() {
        return filter;
    }

    public void setFilter(ImageFilter.Filter filter) {
        this.filter = filter;
    }
}
