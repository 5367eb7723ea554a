package app.key.contract;

import c.c.b.m.c_2;

/**
 * Declares nothing of its own; every member comes from c_2.
 */
public interface PropertyBaseModel extends c_2 {
}
