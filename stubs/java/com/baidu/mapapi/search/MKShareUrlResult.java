// Stand-in for MKShareUrlResult of the Baidu Map SDK 2.x: a short link for sharing a place or
// route. Nothing here makes such links, so none is ever passed.
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
