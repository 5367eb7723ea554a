// Stand-in for MVPArms com.jess.arms.http.imageloader.ImageLoader: only injected by the tree, never called.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
