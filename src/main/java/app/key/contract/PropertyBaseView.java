package app.key.contract;

import c.c.b.m.f_2;

/**
 * Adds no methods; everything a caller gets comes from f_2.
 */
public interface PropertyBaseView extends f_2 {
}
