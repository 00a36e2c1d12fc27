package com.sytano.androidgpmusic.fragment;

/**
 * Marker interface for Fragments that take part in back press handling.
 */
public interface FragmentBackInterface {
}
