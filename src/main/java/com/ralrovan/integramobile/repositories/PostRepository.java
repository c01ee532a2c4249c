/*
 * Reads and writes posts through RequestQueryBuilder, using the token given at construction. It
 * covers creating a post with files, listing public, own or group posts, fetching or deleting a
 * single post, and a paged, filtered public search. Each method rebuilds the inherited
 * requestQuery before running it, so getSystem reflects the last call. findBy differs from the
 * others: it rewrites the caller's DataProvider in place and returns an ActiveRecord rather than a
 * plain list.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.Criterion;
import com.ralrovan.integramobile.commons.providers.DataProvider;
import com.ralrovan.integramobile.commons.providers.Page;
import com.ralrovan.integramobile.commons.requests.RequestQueryBuilder;
import com.ralrovan.integramobile.configs.Url;
import com.ralrovan.integramobile.dao.PostDAO;
import com.ralrovan.integramobile.models.Category;
import com.ralrovan.integramobile.models.Post;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PostRepository extends Repository implements PostDAO {
    public PostRepository(String token) {
        super(token);
    }

    public void create(Map<String, String> data, Map<String, File> files) {
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_CREATE)
            .token(token).data(data).file(files).buildRequestQuery();
        requestQuery.execute();
    }

    @Override
    public List<Post> getPublic() {
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_PUBLIC)
            .model(Post.class).token(token).buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public List<Post> getMe() {
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_ME)
            .model(Post.class).token(token).buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public List<Post> getGroup(Integer groupId) {
        // The group id becomes the single parameter, so group 12 gives ["12"].
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_GROUP).model(Post.class)
            .token(token).param(new ArrayList<>(Arrays.asList(String.valueOf(groupId))))
            .buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public Post update(Integer id, Post entity) {
        return null;
    }

    @Override
    public Post update(Post entity) {
        return null;
    }

    @Override
    public Post insert(Post entity) {
        return null;
    }

    @Override
    public void delete(Integer id) {
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_DELETE)
                .token(token).param(new ArrayList<>(Arrays.asList(String.valueOf(id)))).buildRequestQuery();
        requestQuery.execute();
    }

    @Override
    public Post findById(Integer id) {
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_DETAIL).model(Post.class)
            .token(token).param(new ArrayList<>(Arrays.asList(String.valueOf(id)))).buildRequestQuery();
        // Because requestQuery has the raw RequestQuery type, the result of getOne needs this
        // cast.
        return (Post) requestQuery.getOne();
    }

    @Override
    public List<Post> findAll() {
        return null;
    }

    /**
     * The given DataProvider is modified, so the caller sees the new criteria and page after the
     * call returns. A null provider throws NullPointerException at setCriterion.
     */
    @Override
    public ActiveRecord<Post> findBy(DataProvider dataProvider) {
        // Restrict results to posts of the bug category
        List<Criterion> criteria = new ArrayList<>();
        // Category.BUG is turned into text with String.valueOf, because a Criterion here takes a
        // field name and a string value.
        criteria.add(new Criterion("categoryId", String.valueOf(Category.BUG)));

        // The provider's criteria are set to this one-entry list.
        dataProvider.setCriterion(criteria);
        // Any non-zero current page is replaced by page 2
        if (dataProvider.getPage().getCurrent() > 0) {
            Page page = new Page();
            page.setCurrent(2);

            dataProvider.setPage(page);
        }

        // Unlike the list methods, no model class is given; the query takes its criteria and
        // paging from the data provider.
        requestQuery = new RequestQueryBuilder<Post>(Url.POST_PUBLIC).dataProvider(dataProvider).buildRequestQuery();
        return requestQuery.getActiveRecord();
    }
}
