package com.elsanor.standbyios.standbymode.model;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Each query reads the table once per subscription. getById yields an empty list when nothing
 * matches.
 */
public interface ThemeDao {
    Single<List<ItemTheme>> getAll();

    Single<List<ItemTheme>> getById(int id);

    Single<Long> insert(ItemTheme theme);

    Completable delete(ItemTheme theme);
}
