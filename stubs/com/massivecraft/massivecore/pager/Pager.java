// Stand-in for MassiveCore's Pager: sends one page of a list.
package com.massivecraft.massivecore.pager;

import com.massivecraft.massivecore.command.MassiveCommand;

import java.util.List;
import java.util.function.BiFunction;

public class Pager<T> {
    private static final int HEIGHT = 10;

    private final MassiveCommand command;
    private final String title;
    private final int page;
    private final List<T> items;
    private final BiFunction<T, Integer, String> msgify;

    public Pager(MassiveCommand command, String title, int page, List<T> items, BiFunction<T, Integer, String> msgify) {
        this.command = command;
        this.title = title;
        this.page = page;
        this.items = items;
        this.msgify = msgify;
    }

    public void message() {
        int pages = Math.max(1, (this.items.size() + HEIGHT - 1) / HEIGHT);
        if (this.page < 1 || this.page > pages) {
            this.command.msg("Page %d does not exist: there are %d.", this.page, pages);
            return;
        }
        this.command.msg("%s (page %d/%d)", this.title, this.page, pages);
        int from = (this.page - 1) * HEIGHT;
        for (T item : this.items.subList(from, Math.min(this.items.size(), from + HEIGHT))) this.command.msg("%s", this.msgify.apply(item, from++));
    }
}
