// Stand-in for the BR class the data-binding compiler generates for com.github.nitrico:lastadapter
// (library not served). The compiler gives a library the ids of the app it is built into, so
// `item` must equal bramerex.ru.zalvitix.BR.item, or setVariable would not bind the rows.
package com.github.nitrico.lastadapter;

public class BR {
    public static final int item = bramerex.ru.zalvitix.BR.item;
}
