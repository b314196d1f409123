// Stand-in for MassiveCore's MassiveCommand: requirements (guarding the children too), routing to children,
// arguments, perform().
package com.massivecraft.massivecore.command;

import com.massivecraft.massivecore.Active;
import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.MassivePlugin;
import com.massivecraft.massivecore.command.requirement.Requirement;
import com.massivecraft.massivecore.command.type.Type;
import com.massivecraft.massivecore.mixin.MixinMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public abstract class MassiveCommand implements Active {
    private List<String> aliases;
    private final List<MassiveCommand> children = new ArrayList<>();
    private final List<Requirement> requirements = new ArrayList<>();
    private final List<Parameter> parameters = new ArrayList<>();

    public CommandSender sender;
    private List<String> args;
    private int argIndex;

    public void setAliases(String... aliases) { this.aliases = Arrays.asList(aliases); }

    // There is no help listing here.
    public void setVisibility(Visibility visibility) {}

    /**
     * The description is dropped; MassiveCore's MassiveCommand keeps it for help.
     */
    public void setDesc(String desc) {}

    public void addChild(MassiveCommand child) { this.children.add(child); }

    public void addRequirements(Requirement... requirements) { this.requirements.addAll(Arrays.asList(requirements)); }

    public void addParameter(Type<?> type, String name) { this.addParameter(new Parameter(type, name, null)); }

    public void addParameter(Parameter parameter) { this.parameters.add(parameter); }

    @Override
    public void setActive(MassivePlugin plugin) {
        for (String alias : this.aliases) Server.get().registerCommand(alias, this::execute);
    }

    public void execute(CommandSender sender, List<String> args) {
        if (this.requirements.stream().anyMatch(requirement -> !requirement.apply(sender))) {
            sender.sendMessage("You don't have permission to do that.");
            return;
        }
        for (MassiveCommand child : this.children) {
            if (!args.isEmpty() && child.aliases.contains(args.get(0))) {
                child.execute(sender, args.subList(1, args.size()));
                return;
            }
        }
        this.sender = sender;
        this.args = args;
        this.argIndex = 0;
        try {
            if (args.size() > this.parameters.size()) throw new MassiveException("Unknown argument \"" + args.get(this.parameters.size()) + "\".");
            this.perform();
        } catch (MassiveException e) {
            this.msg("%s", e.getMessage());
        }
    }

    public abstract void perform() throws MassiveException;

    @SuppressWarnings("unchecked")
    public <T> T readArg() throws MassiveException {
        Parameter parameter = this.parameters.get(this.argIndex);
        String arg = this.argIndex < this.args.size() ? this.args.get(this.argIndex) : null;
        this.argIndex++;
        if (arg != null) return (T) parameter.type.read(arg);
        if (parameter.defaultValue == null) throw new MassiveException("Missing argument <" + parameter.name + ">.");
        return (T) parameter.defaultValue;
    }

    public void msg(String format, Object... args) { MixinMessage.get().msgOne(this.sender, format, args); }
}
