package app.filter.dao;

public interface FilterDao {
}
