package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.Group;

public class GroupItemAdapter {
    private Group group;
    private String image;
    private String name;
    private String owner;
    private int member;
    private String privacy;

    public GroupItemAdapter(Group group) {
        this.group = group;

        if (group.getImages() != null && group.getImages().containsKey("thumb"))
            this.image = group.getImages().get("thumb").getLink();

        this.name = group.getName();
        if (group.getOwner() != null)
            this.owner = group.getOwner().getName();
        if (group.getGroupMembers() != null)
            this.member = group.getGroupMembers().size();
        this.privacy = group.getPrivacy();
    }

    public Group getGroup() {
        return group;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public int getMember() {
        return member;
    }

    public String getPrivacy() {
        return privacy;
    }
}
