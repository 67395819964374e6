package de.zenratra.ndfilter.database;

import app.filter.dao.FilterDao;

import f.r.k;

public abstract class AppDatabase extends k {

    public abstract FilterDao exposureDao();

}
