package com.mivovik.sys.ntesapp.room.entity;

/**
 * A searched pair of stations; keyed by source code + destination code.
 */
public class BetweenStationSearch {

    public String id;
    public String sourceCode;
    public String destCode;
    public String sourceName;
    public String destName;

    public BetweenStationSearch(String sourceCode, String destCode, String sourceName, String destName) {
        this.id = sourceCode + destCode;
        this.sourceCode = sourceCode;
        this.destCode = destCode;
        this.sourceName = sourceName;
        this.destName = destName;
    }
}
