/* Stand-in for drake StateLayout (com.drake.statelayout), which the registry does not serve: only the members this app calls. */
package com.drake.statelayout;

/** Which of its views a StateLayout shows. */
public enum Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
