/*
 * Component factory that builds a ContextBoundService from the Context held in the given
 * container, making a new service on each create call.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel;

import android.content.Context;

import component.ComponentContainer;
import component.ComponentFactory;

import service.ContextBoundService;

public final class ContextViewModelFactory implements ComponentFactory {

    public static final int version = 0;

    @Override // component.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        return new ContextBoundService(componentContainer.get(Context.class));
    }
}
