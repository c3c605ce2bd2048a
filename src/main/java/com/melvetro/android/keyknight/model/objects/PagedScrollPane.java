/*
 * Wraps a one-row Table in a ScrollPane that scrolls only sideways; addPage appends a cell to that
 * row.
 */
package com.melvetro.android.keyknight.model.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Horizontal scroll pane that lays its pages out in one row. It does not snap to a page: the
 * callers add a single page wider than the screen, and both of its ends must stay reachable.
 */
public class PagedScrollPane extends ScrollPane {

    private Table content;

    public PagedScrollPane() {
        // The content Table cannot be built before super, so the pane starts empty and gets its
        // content just after.
        super(null);
        content = new Table();
        setActor(content);
        // The first flag is x and the second is y: horizontal scrolling stays on and vertical
        // scrolling is off.
        setScrollingDisabled(false, true);
    }

    public void addPage(Actor page) {
        // Each page stretches to the full height of the row.
        content.add(page).expandY().fillY();
    }

    /**
     * Space in pixels between neighbouring pages added after this call.
     */
    public void setPageSpacing(float pageSpacing) {
        content.defaults().space(pageSpacing);
    }
}
