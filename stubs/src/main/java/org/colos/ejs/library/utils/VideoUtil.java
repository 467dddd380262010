package org.colos.ejs.library.utils;

/**
 * Stand-in for the runtime's video capture tool. This runtime has none: the simulation only makes one.
 */
public class VideoUtil {
}
