/*
 * A javax.inject Provider that builds a new ContextualItem on every get from a Context, a name and
 * an int id read from three Supplier-typed providers.
 */
package app.factory;

import android.content.Context;

import app.items.ContextualItem;
import app.suppliers.Supplier;

import javax.inject.Provider;

public final class ItemFactory implements Provider {
    public final Object contextProvider;
    public final Object stringProvider;
    public final Object intProvider;

    public ItemFactory(Object contextProvider, Object stringProvider, Object intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Supplier) this.contextProvider).get();
        String name = (String) ((Supplier) this.stringProvider).get();
        // The providers are stored as Object and cast on each call, so a wrong type shows up as
        // ClassCastException here, and a null id throws on unboxing.
        int id = (Integer) ((Supplier) this.intProvider).get();
        return new ContextualItem(id, context, name);
    }
}
