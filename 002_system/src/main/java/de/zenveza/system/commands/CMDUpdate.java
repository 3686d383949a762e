/*
 * Checks for a newer release and, given "normal" or "reset", downloads it over the current jar and
 * then shuts the server down. onCommand first sets three instance fields: the reset choice, the
 * running jar's file name, and whether that name differs from the expected one. update reads these
 * fields after a successful download to decide what to delete. With no valid argument, the command
 * only reports the check result.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.updater.FileDownloader;
import de.zenveza.system.utils.updater.SystemUpdaterResultSet;

import java.io.File;
import java.net.URLDecoder;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDUpdate implements CommandExecutor {
	
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);
	private String oldFileName;
	private boolean pluginNameChanged;
	private boolean resetOldDirectory;
	
	/**
	 * Deletes depth first, because a directory can only be removed once it is empty. A
	 * subdirectory is already gone after its recursive call, so the delete after it finds nothing.
	 */
	private void deleteDirectory(File file) {
		for (File subfile : file.listFiles()) {
			if(subfile.isDirectory()) {
				deleteDirectory(subfile);
			}
			subfile.delete();
		}
		file.delete();
	}
	
	private void update(CommandSender sender, SystemUpdaterResultSet resultSet) {
		try {
			// One config flag, defaulting to true, drives both checks, so exactly one build is
			// downloaded, each from its own resource id to plugins/System.jar.
			if(!system.getConfigHandler().updater.getConfig().getBoolean("version-check.use.dev-build", true)) {
				FileDownloader fileDownloaderStableBuild = new FileDownloader("https://api.spiget.org/v2/resources/" + system.getUpdater().getRescourceIdOfStableBuild() + "/download", "plugins/System.jar");
				sender.sendMessage(system.getSettingsAPI().getVersionCheckConfig("installation.stableBuild.start"));
				fileDownloaderStableBuild.startDownload(); 
			}
			if(system.getConfigHandler().updater.getConfig().getBoolean("version-check.use.dev-build", true)) {
				FileDownloader fileDownloaderDevBuild = new FileDownloader("https://api.spiget.org/v2/resources/" + system.getUpdater().getResourceIdOfDevBuild() + "/download", "plugins/System.jar");
				sender.sendMessage(system.getSettingsAPI().getVersionCheckConfig("installation.devBuild.start"));
				fileDownloaderDevBuild.startDownload();
			}
		}catch (Exception e) {
			// Any download failure returns here, so nothing is deleted and the server keeps
			// running.
			sender.sendMessage(system.getPrefix_VersionCheck() + "§cEs trat ein kritischer Fehler beim Download des Plugins auf!");
			sender.sendMessage(system.getPrefix_VersionCheck() + "§7Bitte versuche das Plugin manuell herunterzuladen (recommended): https://www.spigotmc.org/resources/36457/");
			System.out.println("Es trat ein kritischer Fehler beim Download des Plugins auf:");
			System.out.println("---------- Stack Trace / Fehlermeldung ----------");
			e.printStackTrace();
			System.out.println("---------- Stack Trace / Fehlermeldung ----------");
			return;
		}
		
		sender.sendMessage(system.getSettingsAPI().getVersionCheckConfig("installation.successful"));
		
		// Only with "reset": recursively removes the plugins/System data folder.
		if(resetOldDirectory) {
			System.out.println("Das Verzeichnis der alten Plugin-Version wird gelöscht.");
			File directory = new File("plugins/System/");
			deleteDirectory(directory);
		}
		
		// The new jar is always written as System.jar, so a running jar with another name would
		// otherwise stay beside it.
		if(pluginNameChanged) {
			System.out.println("Da sich der Pluginname verändert hat, wird die alte Pluginversion gelöscht.");
			File oldPlugin = new File("plugins/" + oldFileName);
			oldPlugin.delete();
		}
		// Runs last, after all deletions, so the next start loads the downloaded jar.
		Bukkit.getServer().shutdown();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// The update check runs on every call, including calls that only print help.
		SystemUpdaterResultSet resultSet = system.getUpdater().checkForUpdates();
		SystemUpdaterResultSet.UpdateResult result = resultSet.getUpdateResult();
		String updateVersion = resultSet.getVersionName();
		
		// No argument, or any argument besides "normal" or "reset", only reports the check result.
		if(args.length == 0 || (!args[0].equalsIgnoreCase("normal") && !args[0].equalsIgnoreCase("reset"))) {
			if(result == SystemUpdaterResultSet.UpdateResult.UPDATE_AVAILABLE) {
				sender.sendMessage(system.getPrefix_VersionCheck() + "§c Es existiert eine neuere Version: " + updateVersion);
				sender.sendMessage("");
				sender.sendMessage(system.getPrefix_VersionCheck() + "§7§lUpdate Befehle:");
				sender.sendMessage(system.getPrefix_VersionCheck() + "StableBuild and DevBuild");
				sender.sendMessage(system.getPrefix_VersionCheck() + "/update normal §7- Updated die Version, aber behält alle bereits vorhanden Daten.");
				sender.sendMessage(system.getPrefix_VersionCheck() + "StableBuild only:");
				sender.sendMessage(system.getPrefix_VersionCheck() + "/update reset §7- Updated die Version und löscht alle bereits vorhanden Daten");
			}else {
				sender.sendMessage(system.getPrefix_VersionCheck() + "Es wurde keine neue Version gefunden. Sollte dies ein Fehler sein, aktualisiere das Plugin manuell.");

			}
			
			return false;
		}else {
			if(args[0].equalsIgnoreCase("normal")) {
				resetOldDirectory = false;
			}else if(args[0].equalsIgnoreCase("reset")) {
				resetOldDirectory = true;
			}
			
			pluginNameChanged = false;
			// The code source location gives the running jar's path in URL form, where a space
			// appears as %20, as in "My%20System.jar".
			oldFileName = new File(de.zenveza.system.System.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getName();
			
			try {
				// The charset name comes from config; if decoding throws, only %20 is turned back
				// into spaces.
				oldFileName = URLDecoder.decode(oldFileName, system.getSettingsAPI().getVersionCheckConfig("file.format"));
			}catch(Exception e) {
				oldFileName = oldFileName.replace("%20", " ");
			}
			
			// The expected name is the description name plus the configured extension, so System
			// and .jar give System.jar; any other name marks the old jar for deletion.
			if(!oldFileName.equals(system.getDescription().getName() + system.getSettingsAPI().getVersionCheckConfig("file.extension"))) {
				pluginNameChanged = true;
			}
			
			if(result == SystemUpdaterResultSet.UpdateResult.UPDATE_AVAILABLE) {
				sender.sendMessage(system.getPrefix_VersionCheck() + "§7Update wird installiert...");
				sender.sendMessage(system.getPrefix_VersionCheck() + "§7Unter Umständen wird nicht die neuste Version heruntergeladen, sollte dies der Fall sein, installiere die neue Version bitte manuell.");
				update(sender, resultSet);
			}else {
				sender.sendMessage(system.getPrefix_VersionCheck() + "§7Das Plugin ist bereits auf dem neuesten Stand!");
			}
		}
		return false;
	}

}
