// Stand-in for MKSuggestionResult of the Baidu Map SDK 2.x: the places suggested for a keyword.
package com.baidu.mapapi.search;

import java.util.List;

public class MKSuggestionResult {
    private final List<MKSuggestionInfo> mSuggestions;

    MKSuggestionResult(List<MKSuggestionInfo> suggestions) {
        mSuggestions = suggestions;
    }

    public int getSuggestionNum() {
        return mSuggestions.size();
    }

    public MKSuggestionInfo getSuggestion(int index) {
        return mSuggestions.get(index);
    }
}
