package com.elsanor.standbyios.standbymode.model;

import java.util.List;

import completable.CompletableFromCallable;

import flowable.Flowable;

import single.SingleFromCallable;

/**
 * Both Flowables re-emit on any item_theme change. getById yields an empty list when nothing
 * matches.
 */
public interface ThemeDao {
    Flowable<List<ItemTheme>> getAll();

    Flowable<List<ItemTheme>> getById(int id);

    SingleFromCallable<Long> insert(ItemTheme theme);

    CompletableFromCallable delete(ItemTheme theme);
}
