/*
 * Lifecycle contract for screen controllers: setup, per-frame update, release.
 */
package com.melvetro.android.keyknight.controller;

public interface Controller {

    public void init();
    
    public void update(float deltaTime);
    
    public void dispose();
}
