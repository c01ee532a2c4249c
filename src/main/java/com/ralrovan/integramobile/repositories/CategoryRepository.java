/*
 * Fetches the category list from the server for the holder of a session token, using the query
 * builder inherited through Repository. Each call stores its built query in the inherited
 * requestQuery field, so getSystem afterwards reports on the most recent request.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.DataProvider;
import com.ralrovan.integramobile.commons.requests.RequestQueryBuilder;
import com.ralrovan.integramobile.configs.Url;
import com.ralrovan.integramobile.dao.CategoryDAO;
import com.ralrovan.integramobile.models.Category;

import java.util.List;

public class CategoryRepository extends Repository implements CategoryDAO {
    /**
     * The token is kept by the base class and attached to every query this repository builds.
     */
    public CategoryRepository(String token) {
        super(token);
    }

    @Override
    public Category update(Integer id, Category entity) {
        return null;
    }

    @Override
    public Category update(Category entity) {
        return null;
    }

    @Override
    public Category insert(Category entity) {
        return null;
    }

    @Override
    public void delete(Integer id) {
    }

    @Override
    public Category findById(Integer id) {
        return null;
    }

    @Override
    public List<Category> findAll() {
        // The model class tells the query which type each element of the response is mapped into,
        // and the new query replaces any earlier one held in requestQuery.
        requestQuery = new RequestQueryBuilder<Category>(Url.CATEGORY_LIST)
            .model(Category.class).token(token).buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public ActiveRecord<Category> findBy(DataProvider dataProvider) {
        return null;
    }
}
